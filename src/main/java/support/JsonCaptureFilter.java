package support;

import com.cylenia.stellargauge.ScanResultReceiver;

import java.io.File;
import java.io.FileFilter;

/** Accepts the complete capture files, those ending in .json. */
public final class JsonCaptureFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return ScanResultReceiver.isJsonCapture(file);
    }
}
