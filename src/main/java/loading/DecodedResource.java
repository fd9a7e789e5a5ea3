package loading;

/** Glide's decoded Resource under the name SharedDefaults passes through. */
public interface DecodedResource<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
