package com.dranora.lawsandrules.net.version;

import java.io.File;

/**
 * Outcome of {@link VersionUpdateUtil#updateApp}. Every method is called on the main thread.
 */
public interface VersionListner {

    /**
     * The package of the newer version has been saved to file; the installer is started next.
     */
    void updateSuccess(File file);

    /**
     * The installed version is the latest.
     */
    void isLatest();

    /**
     * The version check or the download failed.
     */
    void updateFailed(Throwable t);

    /**
     * Download progress in percent (0 to 100) of total bytes; total is -1 when the server sends
     * no length.
     */
    void onProgress(int progress, long total);
}
