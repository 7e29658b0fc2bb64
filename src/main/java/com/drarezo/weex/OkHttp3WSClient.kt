package com.drarezo.weex

/**
 * The web-socket client the Weex inspector is handed to reach the devtool. The inspector is a
 * stand-in that connects nowhere (see stubs/), so the client holds nothing.
 */
class OkHttp3WSClient
