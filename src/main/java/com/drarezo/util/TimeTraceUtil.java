/*
 * Accumulates timing samples per method in one static map. resetAndPrint then logs each method's
 * sample count and summed cost, plus a grand total under the caller's message, and empties the map
 * for the next round.
 */
package com.drarezo.util;

import com.drarezo.log.MLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimeTraceUtil {

    public static ConcurrentHashMap<Method, List<Long>> countCostMap = new ConcurrentHashMap<>();

    /**
     * Synchronized so two threads cannot both create a list for the same method or add to one
     * ArrayList at the same time.
     */
    public static synchronized void addCollect(Method method, long cost) {
        List<Long> costList = countCostMap.get(method);
        if (null == costList) {
            costList = new ArrayList<>();
            countCostMap.put(method, costList);
        }
        costList.add(cost);
    }

    public static String getMethodName(Method method) {
        String className = method.getDeclaringClass().getName();
        // Keeps only the simple class name: "a.b.Foo" gives "Foo", and method bar gives
        // "Foo.bar()"; a name without a dot stays whole.
        className = className.substring(className.lastIndexOf(".") + 1);
        String methodName = method.getName();
        return className + "." + methodName + "()";
    }

    public static void resetAndPrint(String msg) {
        // With nothing collected, not even the total line is logged.
        if (countCostMap.size() == 0) {
            return;
        }
        long total = 0;
        Iterator<Map.Entry<Method, List<Long>>> iterator = countCostMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Method, List<Long>> entry = iterator.next();
            long sum = 0;
            for (long cost : entry.getValue()) {
                sum += cost;
            }
            MLog.i(getMethodName(entry.getKey()) + ":  " + entry.getValue().size() + " hits   cost " + sum + " ms");
            total += sum;
        }
        MLog.i(msg + ":   cost " + total + " ms");
        countCostMap.clear();
    }

}
