/*
 * Maps accelerometer x and y readings to a capture rotation of 0, 90, 180 or 270 degrees, judged
 * by whichever axis is stronger.
 */
package app.util.device;

/**
 * 根据传感器x轴和y轴的数值计算拍摄时的旋转角度.
 *
 */

public class RotationCalculator {
    public static int computeRotation(float xSensor, float ySensor) {
        int rotation;


        if (Math.abs(xSensor) > Math.abs(ySensor)) { // 看x轴和y轴哪个大
            // For example, x=-6 with y=2 gives 90, while readings inside ±4 on x or ±7 on y give
            // 0.
            if (xSensor > 4) {
                rotation = 270;
            } else if (xSensor < -4) {
                rotation = 90;
            } else {
                rotation = 0;
            }
        } else {
            if (ySensor > 7) {
                rotation = 0;
            } else if (ySensor < -7) {
                rotation = 180;
            } else {
                rotation = 0;
            }
        }
        return rotation;
    }
}
