package com.drarezo.session.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The session list's layout: one session a row, top to bottom.
 */
class V5SessionLayoutManager(context: Context?) : LinearLayoutManager(context)
