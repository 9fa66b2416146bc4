// Stand-in for androidx.profileinstaller.ProfileInstaller, for its DiagnosticsCallback.
package androidx.profileinstaller;

public final class ProfileInstaller {
    public interface DiagnosticsCallback {
        void onResultReceived(int resultCode, Object installResult);

        void logCompressedProfile();
    }
}
