/*
 * Stand-in: play-services-tasks' Continuation (not on the registries this build reaches), under the
 * name and member SharedDefaults implements: called with a finished task.
 */
package tasks;

public interface ResultCallback {
    Object onSuccess(AsyncResult task);
}
