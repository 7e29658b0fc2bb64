/*
 * A class whose only member is the constant tag string "Flutter".
 */
package com.drarezo.flutter

class FlutterBean {
    val TAG = "Flutter"
}
