/*
 * Linear membership test for object arrays, optionally starting at an index.
 */
package app.im.util;

public class ArrayUtils {
	public static final <T> boolean contains(T[] array,T v) { 
		return containsFrom(array,v,0);
	}
	
	public static final <T> boolean containsFrom(T[] array,T v,int startIndex) { 
		if (array == null) {
			return false;
		}
		if(startIndex < 0){
            startIndex = 0;
        }
		// Null is matched against null elements; a non-null value is only searched when it is an
		// instance of the array's component type, so an Integer in a String[] returns false
		// without looping.
		if (v==null) {
			for (int i=startIndex;i<array.length;i++) { 
				if (array[i]==null) {
					return true; 
				}
			} 
		} else if (array.getClass().getComponentType().isInstance(v)) {
			for (int i=startIndex;i<array.length;i++) { 
				if (v.equals(array[i])) {
					return true; 
				}
			} 
		}
		return false; 
	}

}
