package com.ixletra.wallet.manager.transfer

/**
 * LocalRecordManager looks up one implementation per chain type.
 */
interface IChainTransferRecordHandler {

    fun handle(address: String) //传入钱包地址，对地址对交易记录去处理

}
