package com.branoro.brcode.result;

import com.google.zxing.Result;

/**
 * A parser of one kind of scanned text: returns its ParsedResult, or null when the text is not of
 * its kind, so the next parser can try it.
 */
public abstract class ResultParser {

    public abstract ParsedResult parse(Result result);
}
