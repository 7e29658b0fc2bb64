/*
 * Holds one decode result: text, raw bytes, bit length, corner points, format and timestamp. It
 * also carries scan metadata: a scale, a level derived from brightness, bounding rectangles and a
 * processed flag. The float constructor makes an empty result holding only a scale, which
 * appendPoints and addBoundingBoxes can then fill. The text constructors chain down to the
 * six-argument one, which fixes scale at 1.
 */
package com.huawei.hms.scankit.p;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public final class DecodeResult {

    public final String text;

    public final byte[] rawBytes;

    public final int bitLength;

    public ResultPoint[] points;

    public final ScanFormat format;

    public final long timestamp;

    public final boolean inverted;

    public final float scale;

    public List<Rect> boundingBoxes;

    public int level;

    public boolean processed=false;

    /**
     * Only this constructor creates a bounding-box list; the text constructors leave boundingBoxes
     * null and level at 0.
     */
    public DecodeResult(float scale) {
        this.scale=scale;
        this.text=null;
        this.rawBytes=new byte[0];
        this.bitLength=0;
        this.points=new ResultPoint[0];
        this.format=ScanFormat.NONE;
        this.timestamp=0;
        this.inverted=false;
        this.level=0;
        this.boundingBoxes=new ArrayList<Rect>();
    }

    public void setProcessed( boolean processed) {
        this.processed=processed;
    }

    public int getLevel() {
        return level;
    }

    public List<Rect> getBoundingBoxes() {
        return boundingBoxes;
    }

    /**
     * Stamps the result with the current wall-clock time in milliseconds.
     */
    public DecodeResult( String text,
                         byte[] rawBytes,
                         ResultPoint[] points,
                         ScanFormat format) {
        this(text, rawBytes, points, format, System.currentTimeMillis());
    }

    public DecodeResult( String text,
                         byte[] rawBytes,
                         ResultPoint[] points,
                         ScanFormat format,
                         long timestamp) {
        // Derives the bit length at 8 bits per byte, so 3 raw bytes give 24; null raw bytes give
        // 0.
        this(text, rawBytes, rawBytes == null ? 0 : 8 * rawBytes.length, points, format, timestamp);
    }

    public DecodeResult( String text,
                         byte[] rawBytes,
                         int bitLength,
                         ResultPoint[] points,
                         ScanFormat format,
                         long timestamp) {
        this.text=text;
        this.rawBytes=rawBytes;
        this.bitLength=bitLength;
        this.points=points;
        this.format=format;
        this.timestamp=timestamp;
        this.scale=1;
        this.inverted=false;
    }

    public String getText() {
        return text;
    }

    public byte[] getRawBytes() {
        return rawBytes;
    }

    public ResultPoint[] getPoints() {
        return points;
    }

    public ScanFormat getFormat() {
        return format;
    }

    /**
     * Resets to an empty array rather than null, so a later appendPoints concatenates instead of
     * adopting the new array.
     */
    public void clearPoints() {
        this.points=new ResultPoint[0];
    }

    @Override
    public String toString() {
        // Returns the text itself, which is null for results built with the float constructor.
        return text;
    }

    public float getScale() {
        return scale;
    }

    public void appendPoints(ResultPoint[] points) {
        // With no current points, the given array itself is adopted, not copied. Otherwise a
        // non-empty array is concatenated after the existing points (2 existing plus 4 new gives a
        // new array of 6), and null or empty input changes nothing.
        if (this.points == null) {
            this.points=points;
        } else if (points != null && points.length > 0) {
            ResultPoint[] allPoints=new ResultPoint[this.points.length + points.length];
            System.arraycopy(this.points, 0, allPoints, 0, this.points.length);
            System.arraycopy(points, 0, allPoints, this.points.length, points.length);
            this.points=allPoints;
        }
    }

    public void setPoints(ResultPoint[] points) {
        this.points=points;
    }

    // Darker images get a higher level, brighter ones a lower level
    public void setLevelFromBrightness(float brightness) {
        // Bands are below 50 → 2, [50,90) → 1, [90,140) → 0, [140,190) → -1 and [190,255] → -2, so
        // 100 gives 0. Values above 255 or NaN leave level as it was.
        if (brightness < 50.0f) {
            level=2;
        } else if (brightness < 90.0f) {
            level=1;
        } else if (brightness < 140.0f) {
            level=0;
        } else if (brightness < 190.0f) {
            level=-1;
        } else if (brightness <= 255.0f) {
            level=-2;
        }
    }

    public void addBoundingBoxes(List<DetectionBox> boundingBoxes) {
        // Converts each box from x, y, width and height into Rect edges, truncating each float on
        // its own: x 10.7 with width 5.9 gives left 10 and right 15. Boxes are appended to the
        // existing list.
        int left, top, right, bottom;
        for (DetectionBox boundingBox : boundingBoxes) {
            left=(int) boundingBox.getX();
            top=(int) boundingBox.getY();
            right=left + (int) boundingBox.getWidth();
            bottom=top + (int) boundingBox.getHeight();
            this.boundingBoxes.add(new Rect(left, top, right, bottom));
        }
    }

}
