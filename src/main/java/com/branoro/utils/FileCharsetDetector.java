package com.branoro.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.mozilla.intl.chardet.nsDetector;
import org.mozilla.intl.chardet.nsICharsetDetectionObserver;

/**
 * Holds the result of the last detection; an instance should not be shared across threads because
 * the observer writes into these fields.
 */
public class FileCharsetDetector {
    public boolean found = false;
    public String charset = null;

    private String detectCharset(File f, nsDetector det) throws FileNotFoundException, IOException {
        // Set an observer...
        // The Notify() will be called when a matching charset is found.
        found = false;
        charset = null;
        det.Init(new nsICharsetDetectionObserver() {
            // Called by the detector when it settles on one charset; found then skips the
            // probable-charset fallback.
            @Override
            public void Notify(String charset){
                FileCharsetDetector.this.charset = charset;
                FileCharsetDetector.this.found = true;
            }
        });

        BufferedInputStream imp = new BufferedInputStream(new FileInputStream(f));
        byte[] buf = new byte[1024];
        int len;
        boolean isAscii = false;
        boolean nonAscii = false;

        while ((len = imp.read(buf, 0, buf.length)) != -1) {
            // The file stays ascii only while every chunk so far is only ascii.
            isAscii = !nonAscii && det.isAscii(buf, len);
            // A chunk that is all ASCII keeps reading, so later non-ASCII bytes are still examined.
            if (isAscii) continue;
            nonAscii = true;

            // DoIt if non-ascii and stop when done.
            if (det.DoIt(buf, len, false)) break;
        }
        // Closed only on the normal path; an IOException from read leaves the stream open.
        imp.close();
        det.DataEnd();

        // Overrides any charset the observer reported during DataEnd.
        if (isAscii) {
            found = true;
            charset = "ASCII";
        }

        if(found == false){
            // Without a definite match, the candidates are joined with commas, e.g. "GB2312,Big5";
            // no candidates gives null.
            String[] prob = det.getProbableCharsets();
            for(int i = 0; i < prob.length; i++){
                if(i == 0)
                    charset = prob[i];
                else
                    charset += "," + prob[i];
            }
            if(prob.length > 0){
                return charset;
            }else{
                return null;
            }
        }else{
            return charset;
        }
    }

    /**
     * Uses the detector's default language setting.
     */
    public String guessFileEncoding(File f) throws FileNotFoundException, IOException {
        nsDetector det = new nsDetector();
        return detectCharset(f, det);
    }

    /**
     * languageHint is passed straight to the nsDetector constructor.
     */
    public String guessFileEncoding(File f, int languageHint) throws FileNotFoundException, IOException {
        nsDetector det = new nsDetector(languageHint);
        return detectCharset(f, det);
    }
}
