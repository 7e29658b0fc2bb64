/*
 * Compares two collections as multisets. Each collection becomes a map from element to its number
 * of occurrences, and the two maps are compared count by count, so order is ignored but duplicates
 * matter.
 */
package com.drarezo.im.api.utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CollectionUtil {

    public static final Integer INTEGER_ONE = 1;

    /**
     * A Map used to save freqency of input.
     */
    public static Map getCardinalityMap(final Collection coll) {
        Map count = new HashMap();
        // Keys rely on the elements' equals and hashCode, and a null element is counted under the
        // null key, which HashMap accepts. For example, [a, b, a] gives {a=2, b=1}.
        for (Iterator it = coll.iterator(); it.hasNext();) {
            Object obj = it.next();
            Integer c = (Integer) (count.get(obj));
            if (c == null) {
                count.put(obj, INTEGER_ONE);
            } else {
                count.put(obj, new Integer(c.intValue() + 1));
            }
        }
        return count;
    }

    public static final int getFreq(final Object obj, final Map freqMap) {
        Integer count = (Integer) freqMap.get(obj);
        if (count != null) {
            return count.intValue();
        }
        return 0;
    }

    public static boolean isEqualCollection(Collection a, Collection b) {
        if(a.size() != b.size()) {
            return false;
        }

        Map mapa = getCardinalityMap(a);
        Map mapb = getCardinalityMap(b);

        if(mapa.size() != mapb.size()) {
            return false;
        }

        Iterator it = mapa.keySet().iterator();
        while(it.hasNext()) {
            Object obj = it.next();
            // The sizes already match and the key counts already match, so matching counts for
            // every key of mapa also mean that mapb has no extra keys.
            if(getFreq(obj,mapa) != getFreq(obj,mapb)) {
                return false;
            }
        }

        return true;
    }
}
