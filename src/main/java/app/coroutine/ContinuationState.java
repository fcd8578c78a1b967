/*
 * Carries state for MapProcessor.process across resumptions. invokeSuspend records the incoming
 * result, sets the sign bit of stateBits and calls process again with this same object, whose
 * public fields process can read and update.
 */
package app.coroutine;

import app.continuation.BaseContinuation;
import app.step.StepType;

import java.util.Iterator;
import java.util.Map;

public final class ContinuationState extends BaseContinuation {
    public StepType stepType;
    public StepState stepState;
    public final MapProcessor owner;

    public ContinuationState(MapProcessor processor, BaseContinuation completion) {
        super(completion);
        this.owner = processor;
    }

    public Object resultValue;
    public int stateBits;
    public Map sourceMap;
    public Iterator sourceIterator;
    public Object lastValue;
    public Map resultMap;

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
