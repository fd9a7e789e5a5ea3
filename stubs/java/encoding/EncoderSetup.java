/*
 * Stand-in: firebase-encoders' EncoderConfig (not on the registries this build reaches), under the
 * name SharedDefaults takes: where model classes are registered with their encoders.
 */
package encoding;

public interface EncoderSetup {
    EncoderSetup register(Class<?> type, Object encoder);
}
