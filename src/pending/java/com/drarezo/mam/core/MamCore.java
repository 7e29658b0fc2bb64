/*
 * Combines the REST client's calls into one type and adds nothing else.
 */
package com.drarezo.mam.core;

public interface MamCore extends MamRestClient {
}
