/*
 * Array-backed stack of ScalarFunction values that starts with room for eight and doubles its
 * capacity when full. clear only resets the count, and toArray copies only the live entries,
 * bottom first.
 */
package unnamed;

/**
 * Growable stack of functions.
 */
class FunctionStack {
	private ScalarFunction[] items;

	private int size;

	FunctionStack() {

		items=new ScalarFunction[8];

		size=0;

	}

	void clear() {

		size=0;

	}

	void push(ScalarFunction item) {

		if(size>=items.length) {

			ScalarFunction[] grown=new ScalarFunction[items.length<<1];

			System.arraycopy(items,0,grown,0,items.length);

			items=grown;

		}

		items[size++]=item;

	}

	ScalarFunction pop() {

		return items[--size];

	}



	ScalarFunction[] toArray() {

		ScalarFunction[] result=new ScalarFunction[size];

		System.arraycopy(items,0,result,0,size);

		return result;

	}

}
