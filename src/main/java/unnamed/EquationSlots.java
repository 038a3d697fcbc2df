/*
 * Keeps a fixed-size array of plot functions in slots numbered from one, loaded from
 * EquationStorage on construction and again on resize. saveIfModified writes them back only after
 * a change. Each function goes into the slot given by its own number, so input order does not
 * matter and a later function with the same number replaces an earlier one. One shared instance is
 * reached through getInstance.
 */
package unnamed;

import java.util.Vector;

public class EquationSlots {

    //----------------------------------
    // Data
    //----------------------------------
    private PlotFunction[] slots;

    private boolean modified = false;
    private boolean locked = false;
    /**
     * Slot count; a function numbered 1 to size lands at index number minus one.
     */
    private int size = 9;

    //----------------------------------
    // Construction
    //----------------------------------
    EquationSlots() {
        load();
    }

    private void load() {
        slots = new PlotFunction[size];
        PlotFunction[] plots = EquationStorage.load();
        if (plots != null) {
            for (int i = 0; i < plots.length; i++) {
                setSlot(plots[i]);
            }
        }
    }

    private void save() {
        EquationStorage.clear();
        EquationStorage.save(slots);
    }

    //----------------------------------
    // Slots
    //----------------------------------
    public void setSlot(PlotFunction fx) {
        // Null, empty and out-of-range functions are dropped without notice; for example, number
        // 10 with size 9 gives index 9, which fails the bound check.
        if (fx != null &&
            !fx.isEmpty()) {
            int index = fx.getNumber() - 1;
            if (index >= 0 && index < size) {
                slots[index] = fx;
                modified = true;
            }
        }
    }

    public void setSlots(PlotFunction[] array) {
        if (array != null) {
            // Starts from a fresh array, so slots not named in the input become empty, and it
            // marks the slots as modified even when nothing was placed.
            slots = new PlotFunction[size];
            for (int i = 0; i < array.length; i++) {
                setSlot(array[i]);
            }
            modified = true;
        }
    }

    public void resize(int newSize) {
        // The current slots are discarded and reloaded from storage without saving first, so
        // changes not yet saved do not survive a resize.
        size = newSize;
        slots = null;
        load();
    }

    public PlotFunction getSlot(int index) {
        return (index >= 0 && index < slots.length ? slots[index] : null);
    }

    public PlotFunction[] getSlots() {
        return slots;
    }

    public int getSize() {
        return size;
    }

    public boolean isSlotEmpty(int index) {
        return (slots[index] == null || slots[index].isEmpty());
    }

    /**
     * Names run from y1 to y followed by size, matching the one-based slot numbers that setSlot
     * uses.
     */
    public String[] getSlotNames() {
        String[] array = new String[size];

        for (int index = 0; index < array.length; index++) {
            array[index] = "y" + Integer.toString(index + 1);
        }

        return array;
    }

    public String[] getNames() {
        return getSlotNames();
    }

    public PlotFunction[] getNonEmptySlots() {
        PlotFunction[] fxs = null;

        if (slots == null ||
            slots.length == 0) {
            return fxs;
        }

        Vector<PlotFunction> v = new Vector<PlotFunction>(slots.length);

        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null &&
                !slots[i].isEmpty()) {
                v.addElement(slots[i]);
            }
        }

        fxs = new PlotFunction[v.size()];
        v.copyInto(fxs);

        return fxs;
    }

    public void saveIfModified() {
        if (modified) {
            save();
        }
    }

    public boolean isLocked() {
        return locked;
    }

    //----------------------------------
    // Singleton Access
    //----------------------------------
    public static EquationSlots getInstance() {
        return EquationSlotsHolder.instance;
    }
}
