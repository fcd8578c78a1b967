/*
 * Chains steps: each step keeps the next one as completion, and a subclass computes the step's
 * result in invokeSuspend.
 */
package app.continuation;

/**
 * A resumable step that hands its result on to completion.
 */
public abstract class BaseContinuation {
    public final BaseContinuation completion;

    public BaseContinuation(BaseContinuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
