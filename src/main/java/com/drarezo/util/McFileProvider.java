package com.drarezo.util;

import androidx.core.content.FileProvider;

/**
 * Android 7 文件共享适配 该类不需要做业务处理
 */

public class McFileProvider extends FileProvider {
}
