// Stand-in for ProfileInstaller.DiagnosticsCallback.
package profiling;

public interface DiagnosticCallback {
    void onInstallResult(int resultCode, Object installResult);

    void logCompressedProfile();
}
