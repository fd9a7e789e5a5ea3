package decode;

/** The decoding options passed along with a resource (Glide's Options, which Glide keeps final). */
public final class DecodeOptions {
}
