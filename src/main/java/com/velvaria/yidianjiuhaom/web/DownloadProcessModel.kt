/*
 * Pairs a download's progress value (-1 on error, 100 when done) with its file.
 */
package com.velvaria.yidianjiuhaom.web

import java.io.File

data class DownloadProcessModel(var process: Int, var file: File)
