// Stand-in IM file servers: the thumbnail an uploader asks for (v4 file_action 1, v5 action
// "tn1,tn5"): the uploaded picture scaled down to fit a square, as JPEG; none for what is no picture.
package standin.server.file;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

public final class Thumbnails {
    private Thumbnails() {
    }

    /** Longest side of thumbnail level n (v5 tn1 the smallest, tn5 a preview). */
    public static int side(int level) {
        return level <= 1 ? 200 : 800;
    }

    /** The picture in bytes scaled to fit side x side (never enlarged), as JPEG; null if no picture. */
    public static byte[] make(byte[] bytes, int side) {
        try {
            BufferedImage src = ImageIO.read(new ByteArrayInputStream(bytes));
            if (src == null) {
                return null;
            }
            double scale = Math.min(1.0, (double) side / Math.max(src.getWidth(), src.getHeight()));
            int w = Math.max(1, (int) Math.round(src.getWidth() * scale));
            int h = Math.max(1, (int) Math.round(src.getHeight() * scale));
            BufferedImage dst = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = dst.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(src, 0, 0, w, h, null);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(dst, "jpg", out);
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }
}
