/*
 * Copies a map held in shared state and records its progress in that same state.
 */
package app.coroutine;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapProcessor {
    /**
     * Copies state.sourceMap into a new LinkedHashMap, kept in state.resultMap, in the source's
     * order, and returns it. The walk and the last value copied stay in the state.
     */
    public Object process(ContinuationState state) {
        Map<Object, Object> result = new LinkedHashMap<>();
        state.resultMap = result;
        state.sourceIterator = state.sourceMap.entrySet().iterator();
        // For a source {a=1, b=2} the result is {a=1, b=2} and lastValue ends as 2. An empty
        // source returns an empty map and leaves lastValue as it was.
        while (state.sourceIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) state.sourceIterator.next();
            state.lastValue = entry.getValue();
            result.put(entry.getKey(), state.lastValue);
        }
        return result;
    }
}
