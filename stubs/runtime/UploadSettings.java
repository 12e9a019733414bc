// Stand-in for Google Analytics measurement upload settings (compile-only).
package runtime;

public class UploadSettings {
    public final LongSetting initTime = new LongSetting();

    public UploadSettings(UploadController controller) {}

    public void initialize() {}
}
