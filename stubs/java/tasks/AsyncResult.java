/*
 * Stand-in: play-services-tasks' Task (not on the registries this build reaches), with the two
 * members SharedDefaults reads: whether it succeeded, and its failure.
 */
package tasks;

public interface AsyncResult {
    boolean succeeded();

    Exception failure();
}
