/*
 * Keeps one shared, fixed-size array of parametric equations, indexed by each equation's one-based
 * position. The array is loaded from ParametricEquationStorage when the singleton is built and
 * again whenever the slot count changes. putSlot and setSlots mark the set dirty, and saveIfDirty
 * then clears storage and writes the whole array back. getSlots hands out the live array.
 */
package unnamed;

import java.util.Vector;

public class ParametricEquationSlots {
    private static ParametricEquationSlots INSTANCE = new ParametricEquationSlots();
    private ParametricEquation[] slots;
    /**
     * putSlot sets this flag even while loading, so any stored equation that lands in a slot
     * leaves the set dirty right after construction.
     */
    private boolean dirty = false;
    private boolean loaded = false;
    private int slotCount = 4;

    private ParametricEquationSlots() {
        loadSlots();
    }

    public static ParametricEquationSlots getInstance() {
        return INSTANCE;
    }

    private void loadSlots() {
        slots = new ParametricEquation[slotCount];
        ParametricEquation[] stored = ParametricEquationStorage.load();
        if (stored != null) {
            for (ParametricEquation equation : stored) {
                putSlot(equation);
            }
        }
        loaded = true;
    }

    private void saveSlots() {
        ParametricEquationStorage.clear();
        ParametricEquationStorage.save(slots);
    }

    public ParametricEquation getSlot(int i) {
        return (i < 0 || i >= slots.length) ? null : slots[i];
    }

    public void putSlot(ParametricEquation equation) {
        if (equation != null) {
            // Position 1 maps to index 0, and positions outside 1 to slotCount are dropped, such
            // as position 5 with four slots. A later equation with the same position replaces the
            // earlier one.
            int slot = equation.getPosition() - 1;
            if (slot >= 0 && slot < slotCount) {
                slots[slot] = equation;
                dirty = true;
            }
        }
    }

    public void setSlots(ParametricEquation[] newSlots) {
        if (newSlots != null) {
            slots = new ParametricEquation[slotCount];
            for (ParametricEquation equation : newSlots) {
                putSlot(equation);
            }
            dirty = true;
        }
    }

    /**
     * Discards the in-memory slots and reloads from storage, so unsaved edits are lost and stored
     * equations beyond the new count are dropped.
     */
    public void setSlotCount(int slotCount) {
        this.slotCount = slotCount;
        slots = null;
        loadSlots();
    }

    public ParametricEquation[] getSlots() {
        return slots;
    }

    public int getSlotCount() {
        return slotCount;
    }

    public String[] getSlotLabels() {
        int i;
        String[] labels = new String[slotCount];
        for (i = 0; i < labels.length; i++) {
            labels[i] = "y" + Integer.toString(i + 1);
        }
        return labels;
    }

    public String[] getDefaultLabels() {
        return getSlotLabels();
    }

    /**
     * Returns null only when there are no slots. Otherwise it returns a new array, possibly empty,
     * of the non-null, non-hidden equations in slot order.
     */
    public ParametricEquation[] getActiveSlots() {
        if (slots == null || slots.length == 0) {
            return null;
        }
        Vector<ParametricEquation> temp = new Vector(slots.length);
        for (int i = 0; i < slots.length; i++) {
            ParametricEquation slot = slots[i];
            if (!(slot == null || slot.isHidden())) {
                temp.addElement(slot);
            }
        }
        ParametricEquation[] active = new ParametricEquation[temp.size()];
        temp.copyInto(active);
        return active;
    }

    public void saveIfDirty() {
        if (dirty) {
            saveSlots();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }
}
