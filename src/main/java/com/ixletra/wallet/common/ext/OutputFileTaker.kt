package com.ixletra.wallet.common.ext

import java.io.File

/**
 * Holds a File that can be assigned after creation; null until set.
 */
private class OutputFileTaker(var file: File? = null)
