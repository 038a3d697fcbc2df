/*
 * Process-wide singleton holding a fixed number of polar function slots, 7 by default, filled from
 * PolarEquationStorage when the instance is built. A function goes into slot number-1, and empty
 * functions or numbers out of range are dropped. Changes set modified, and saveIfModified then
 * rewrites the stored set as a whole.
 */
package unnamed;

import java.util.Vector;

public class PolarEquationSlots {
	
	private static PolarEquationSlots INSTANCE = new PolarEquationSlots();
	
	private PlotFunction[] functions;
	
	private boolean modified = false;
	private boolean loaded = false;
	private int count = 7;
	
	private PolarEquationSlots() {
		loadFunctions();
	}
	
	public static PolarEquationSlots getInstance() {
		return INSTANCE;
	}
	
	private void loadFunctions() {
		functions = new PlotFunction[count];
		PlotFunction[] loaded = PolarEquationStorage.loadAll();
		if (loaded != null) {
			for (int i = 0; i < loaded.length; i++) {
				// setFunction marks the set modified for each function it accepts, so loading
				// stored functions alone makes saveIfModified write them back.
				setFunction(loaded[i]);
			}
		}
		this.loaded = true;
	}
	
	private void saveFunctions() {
		// Storage is cleared first, so slots now empty are not left behind in storage.
		PolarEquationStorage.deleteAll();
		PolarEquationStorage.saveAll(functions);
	}
	
	public PlotFunction getFunction(int index) {
		return index >= 0 && index < functions.length ? functions[index] : null;
	}
	
	public void setFunction(PlotFunction function) {
		if (function != null && !function.isEmpty()) {
			// Numbers are 1-based: number 1 fills slot 0, and number 0 or numbers above count are
			// ignored without error.
			final int index = function.getNumber() - 1;
			if (index >= 0 && index < count) {
				functions[index] = function;
				modified = true;
			}
		}
	}
	
	public void setFunctions(PlotFunction[] functions) {
		if (functions != null) {
			// All slots are replaced, so any slot the new array does not fill becomes null.
			this.functions = new PlotFunction[count];
			for (int i = 0; i < functions.length; i++) {
				setFunction(functions[i]);
			}
			modified = true;
		}
	}

    public void resize(int newSize) {
        count = newSize;
        functions = null;
        // Reloading from storage discards unsaved changes and any function numbered above the new
        // size.
        loadFunctions();
    }
	
	public PlotFunction[] getFunctions() {
		return functions;
	}
	
	public int getCount() {
		return count;
	}
	
	public boolean isSlotEmpty(int slot) {
		// slot must be in 0..count-1, since it indexes the array directly.
		return functions[slot] == null || functions[slot].isEmpty();
	}
	
	public String[] getFunctionNames() {
		String names[] = new String[count];
		for (int i = 0; i < names.length; i++) {
			// Names run r1 through r<count>, matching the 1-based function numbers.
			names[i] = "r" + Integer.toString(i + 1);
		}
		return names;
	}
	
	public PlotFunction[] getNonEmptyFunctions() {
		if (functions != null && functions.length != 0) {
			Vector v = new Vector(functions.length);
			for (int i = 0; i < functions.length; i++) {
				if (functions[i] != null && !functions[i].isEmpty()) {
					v.addElement(functions[i]);
				}
			}
			PlotFunction[] nonEmpty = new PlotFunction[v.size()];
			v.copyInto(nonEmpty);
			return nonEmpty;
		}
		// Null is returned only when the array is null or has length 0; slots that are all empty
		// give an empty array.
		return null;
	}
	
	public void saveIfModified() {
		if (modified) {
			saveFunctions();
		}
	}
	
	/**
	 * True once loadFunctions has read the stored functions.
	 */
	public boolean isLoaded() {
		return loaded;
	}
}
