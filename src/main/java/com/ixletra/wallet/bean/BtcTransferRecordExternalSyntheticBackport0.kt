/*
 * Declares an empty class with no fields or methods.
 */
package com.ixletra.wallet.bean

class BtcTransferRecordExternalSyntheticBackport0
