/*
 * Turns the wallet info into key text and a QR bitmap on the IO dispatcher inside safeLauncher,
 * posting each to LiveData for the fragment to observe.
 */
package com.ixletra.wallet.page.wallet.keyword

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ailiwean.core.helper.QRCodeEncoder
import com.ixletra.wallet.bean.TempWalletInfoBean
import com.ixletra.wallet.common.base.BaseViewModel
import com.ixletra.wallet.common.ext.safeLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackupPrivateKeyViewModel : BaseViewModel(){

    val key = MutableLiveData<String>()
    val qrcode = MutableLiveData<Bitmap>()

    fun getKeyByWalletInfo(temp: TempWalletInfoBean, qrCodeSize: Int){
        viewModelScope.safeLauncher {
            withContext(Dispatchers.IO){
                // postValue is used because this block runs off the main thread; the text is
                // posted before encoding starts, so it can appear before the QR code.
                key.postValue(temp.key ?: "")
                val bitmap = QRCodeEncoder.syncEncodeQRCode(
                    temp.key,
                    qrCodeSize
                )
                qrcode.postValue(bitmap)
            }
        }
    }
}
