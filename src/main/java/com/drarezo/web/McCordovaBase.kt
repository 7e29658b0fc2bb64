/*
 * Abstract activity base that holds a page-metadata script and a fluent builder for the intent
 * that opens McCordovaActivity. Callers get a builder from intent(context) and chain title, url,
 * shareRange, shareTitle or flags, which all write into one shared Intent. They then either launch
 * it with start() or take it with get(). The EXTRA_ constants are the keys those values are stored
 * under, so the receiving side must read with the same constants. CordovaListener adds title
 * visibility, close and service-number callbacks to the fragment's listener.
 */
package com.drarezo.web

import android.content.Context
import android.content.Intent
import com.branoro.activity.McBaseActivity

abstract class McCordovaBase : McBaseActivity() {
    /**
     * JavaScript expression that reads the page head and returns a JSON string with title,
     * description, shareRange, loading, shortcutIcon and wxUrl. Each field defaults to an empty
     * string except shareRange, which stays '2' unless a shareRange meta has non-empty content.
     * Title is assigned from document.title near the end, so a page with a title meta of 'Foo' and
     * a document title of 'Bar' yields title 'Bar'.
     */
    val jsStr =
        "(function() {\n" +
                "        var metaArray = document.head.getElementsByTagName('meta'),\n" +
                "        linkArray = document.head.getElementsByTagName('link'),\n" +
                "        obj = {\n" +
                "            title: '',\n" +
                "            description: '',\n" +
                "            shareRange: '2',\n" +
                "            loading: '',\n" +
                "            title: '',\n" +
                "            shortcutIcon: '',\n" +
                "            wxUrl: ''\n" +
                "        };\n" +
                "        for (var i = 0; i < metaArray.length; i++) {\n" +
                "            if (metaArray[i].getAttribute('name') == 'title' || metaArray[i].getAttribute('name') == 'title') {\n" +
                "                obj.title = metaArray[i].getAttribute('content');\n" +
                "            } else if (metaArray[i].getAttribute('name') == 'description') {\n" +
                "                obj.description = metaArray[i].getAttribute('content');\n" +
                "            } else if (metaArray[i].getAttribute('name') == 'shareRange') {\n" +
                "               if(metaArray[i].getAttribute('content'))\n" +
                "                   obj.shareRange = metaArray[i].getAttribute('content');\n" +
                "            } else if(metaArray[i].getAttribute('name') == 'loading') {\n" +
                "                   obj.loading = metaArray[i].getAttribute('content');\n" +
                "           } \n" +
                "        }\n" +
                "        for (var i = 0; i < linkArray.length; i++) {\n" +
                "            if (linkArray[i].getAttribute('rel') == 'shortcut icon') {\n" +
                "                obj.shortcutIcon = linkArray[i].getAttribute('href');\n" +
                "            }\n" +
                "        }\n" +
                "        obj.title = document.title;" +
                "    if(document.head.getElementsByClassName('wxUrl')&&document.head.getElementsByClassName('wxUrl')[0]){" +
                "    obj.wxUrl = document.head.getElementsByClassName('wxUrl')[0].getAttribute('content');}" +
                "    return JSON.stringify(obj);\n" +
                "    })();\n" +
                "    "

    companion object {
        const val EXTRA_SHARE_OPT_HIDE = -100
        const val EXTRA_SHARE_RANGE = "share_range"
        const val EXTRA_SHARE_TITLE = "share_title"
        const val EXTRA_TITLE = "title"
        const val EXTRA_URL = "url"

        fun intent(context: Context): IntentBuilder {
            return IntentBuilder(context)
        }

        class IntentBuilder(private val context: Context) {
            /**
             * The builder creates one Intent and every setter mutates it, so calling start() twice
             * on the same builder reuses all earlier extras.
             */
            private val intent = Intent(context, McCordovaActivity::class.java)
            fun title(title: String?): IntentBuilder {
                intent.putExtra(EXTRA_TITLE, title)
                return this
            }

            fun flags(flags: Int): IntentBuilder {
                // Assignment replaces any flags set by an earlier call instead of adding to them.
                intent.flags = flags
                return this
            }

            fun url(url: String?): IntentBuilder {
                intent.putExtra(EXTRA_URL, url)
                return this
            }

            /**
             * Stored as an Int extra, so the reader must use an Int getter to get it back.
             */
            fun shareRange(range: Int): IntentBuilder {
                intent.putExtra(EXTRA_SHARE_RANGE, range)
                return this
            }

            fun shareTitle(shareTitle: String?): IntentBuilder {
                intent.putExtra(EXTRA_SHARE_TITLE, shareTitle)
                return this
            }

            /**
             * Launches from the builder's context; for a non-activity context, Android expects a
             * new-task flag, which has to be set through flags().
             */
            fun start() {
                context.startActivity(intent)
            }

            /**
             * Returns the builder's own Intent rather than a copy, so later builder calls still
             * change it.
             */
            fun get(): Intent {
                return intent
            }
        }

        interface CordovaListener : CordovaFragment.CordovaListener {
            fun showTitle()
            fun hideTitle()
            fun onClose()
            fun onServiceNoIdChanged(serviceNoId: Int)
        }
    }

}
