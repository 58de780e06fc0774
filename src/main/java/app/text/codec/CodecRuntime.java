package app.text.codec;

/**
 * Runtime of the app's hidden-string codec (StringCodec): loading this class is all its users ask
 * of it.
 */
public final class CodecRuntime {
    public static final CodecRuntime INSTANCE = new CodecRuntime();

    private CodecRuntime() {
    }
}
