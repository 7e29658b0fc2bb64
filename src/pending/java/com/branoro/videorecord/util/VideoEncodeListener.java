/*
 * Callbacks for the start, completion (with an a argument) and error of encoding.
 */
package com.branoro.videorecord.util;

import d.u.e0.b.a;

public interface VideoEncodeListener {
    void onStart();

    void onComplete(a source);

    void onError();
}
