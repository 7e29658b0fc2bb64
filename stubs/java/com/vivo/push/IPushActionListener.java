// Stands in for vivo push's IPushActionListener (vivo push SDK, not served): the result of a push
// command; state 0 is success.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
