package app.mandate;

/** Told of taps on the mandate list's rows (the row binding casts it to the list screen). */
public interface MandateListener {
}
