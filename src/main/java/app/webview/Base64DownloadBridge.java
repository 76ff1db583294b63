/*
 * Takes a base64 data URL from page JavaScript and saves the decoded bytes under the public
 * Downloads folder. mimeType and fileName must be set before processBase64Data is called. The
 * payload is used only when its header matches mimeType, and nothing is written when the name or
 * the payload is empty. From API 29 the file is created through MediaStore Downloads. On older
 * devices it is written directly, and only when its canonical path stays inside Downloads.
 */
package app.webview;

import kotlin.text.StringsKt;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import timber.log.Timber;

import app.serialization.branch.SerializationHelpers;


public final class Base64DownloadBridge {
    public final Context context;
    /**
     * Must match the data URL header exactly and case-sensitively: "image/png" accepts
     * "data:image/png;base64,XYZ" and yields the payload "XYZ".
     */
    public String mimeType;
    public String fileName;

    public Base64DownloadBridge(Context context) {
        this.context = context;
        this.mimeType = "";
        this.fileName = "";
    }

    @JavascriptInterface
    public final void processBase64Data(String base64Data) throws IOException {
        Timber.tag("JavascriptInterface/processBase64Data").d("Processing base64Data ...");

        // Only data URLs carrying the expected MIME type are decoded
        String base64String = "";
        // When the header does not match, base64String stays empty and the size check below skips
        // all work.
        if (StringsKt.startsWith(base64Data, "data:" + mimeType + ";base64,", false)) {
            String oldValue = "data:" + mimeType + ";base64,";
            int startIndex = StringsKt.indexOf(base64Data, oldValue, 0, false);
            base64String = startIndex >= 0 
                ? StringsKt.replaceRange(base64Data, startIndex, startIndex + oldValue.length(), "").toString() 
                : base64Data;
        }

        if (fileName.length() > 0 && base64String.length() > 0) {
            Timber.tag("JavascriptInterface/processBase64Data").d(
                "Download Path: " + new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), 
                    fileName
                ).getAbsolutePath()
            );

            // Malformed input makes Base64.decode throw IllegalArgumentException before any file
            // is created.
            byte[] decodedData = Base64.decode(base64String, Base64.DEFAULT);

            OutputStream outputStream = null;
            
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues values = new ContentValues();
                // These keys are the MediaStore column names for display name, MIME type and
                // relative path, so the entry lands in the Downloads collection.
                values.put("_display_name", fileName);
                values.put("mime_type", mimeType);
                values.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                
                ContentResolver contentResolver = context.getContentResolver();
                Uri contentUri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                
                // insert can return null, and in that case nothing is written and no error is
                // raised.
                if (contentUri != null) {
                    outputStream = contentResolver.openOutputStream(contentUri);
                }
            } else {
                File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                File file = new File(
                    downloadsDir, 
                    fileName
                );
                // Names such as "../x" resolve outside Downloads and are skipped without writing.
                if (isInsideDirectory(downloadsDir, file)) {
                    outputStream = new FileOutputStream(file);
                }
            }

            if (outputStream != null) {
                try {
                    outputStream.write(decodedData);
                    outputStream.flush();
                } catch (Throwable e) {
                    // Closes the stream and attaches any close failure to the original exception,
                    // which is then rethrown.
                    kotlin.io.CloseableKt.closeFinally(outputStream, e);
                    throw e;
                }
                kotlin.io.CloseableKt.closeFinally(outputStream, null);
            }
        }
    }

    /**
     * A trailing separator is required so that "/sdcard/Download2/f" does not count as inside
     * "/sdcard/Download".
     */
    private static boolean isInsideDirectory(File directory, File file) throws IOException {
        String directoryPath = directory.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(directoryPath.endsWith(File.separator) ? directoryPath : directoryPath + File.separator);
    }
}
