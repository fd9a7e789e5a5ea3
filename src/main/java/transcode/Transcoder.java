package transcode;

/** Turns a decoded resource into another (Glide's ResourceTranscoder); SharedDefaults' is the identity. */
public interface Transcoder {
    loading.DecodedResource transform(loading.DecodedResource resource, decode.DecodeOptions options);
}
