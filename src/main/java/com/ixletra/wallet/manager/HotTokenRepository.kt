/*
 * Supplies a fixed list of popular tokens. Each entry holds a contract address, a symbol and a
 * decimal count kept as a string. The list is built again on every call, so callers may change
 * what they get back.
 */
package com.ixletra.wallet.manager

import com.ixletra.wallet.bean.db.TokenInfoBean

object HotTokenRepository {
    /**
     * Each call makes a new ArrayList, so adding or removing entries never affects later callers,
     * and entries keep the order in which they are added here.
     */
    fun getHotTokens(): ArrayList<TokenInfoBean> {
        val list = arrayListOf<TokenInfoBean>()
        // Decimal is how many places the raw token amount is shifted: with "6", a raw value of
        // 1500000 stands for 1.5 tokens.
        list.add(
            TokenInfoBean(
                contractAddress = "0xdAC17F958D2ee523a2206206994597C13D831ec7",
                tokenName = "USDT",
                decimal = "6"
            )
        )
        list.add(
            TokenInfoBean(
                contractAddress = "0xB8c77482e45F1F44dE1745F52C74426C631bDD52",
                tokenName = "BNB",
                decimal = "18"
            )
        )
        list.add(
            TokenInfoBean(
                contractAddress = "0xA0b86991c6218b36c1d19D4a2e9Eb0cE3606eB48",
                tokenName = "USDC",
                decimal = "6",
            )
        )
        list.add(
            TokenInfoBean(
                contractAddress = "0xd2877702675e6cEb975b4A1dFf9fb7BAF4C91ea9",
                tokenName = "LUNA",
                decimal = "18",
            )
        )
        list.add(
            TokenInfoBean(
                contractAddress = "0x2b591e99afE9f32eAA6214f7B7629768c40Eeb39",
                tokenName = "HEX",
                decimal = "8",
            )
        )
        list.add(
            TokenInfoBean(
                contractAddress = "0x4Fabb145d64652a948d72533023f6E7A623C7C53",
                tokenName = "BUSD",
                decimal = "18",
            )
        )
        list.add(
            TokenInfoBean(
                contractAddress = "0xa47c8bf37f92aBed4A126BDA807A7b7498661acD",
                tokenName = "UST",
                decimal = "18",
            )
        )
        list.add(
            TokenInfoBean(
                contractAddress = "0x95aD61b0a150d79219dCF64E1E6Cc01f0B64C4cE",
                tokenName = "SHIB",
                decimal = "18",
            )
        )
        // Decimals differ from token to token ("6", "8" or "18"), so amount formatting must read
        // each entry's decimal rather than assume one value.
        list.add(
            TokenInfoBean(
                contractAddress = "0x2260FAC5E5542a773Aa44fBCfeDf7C193bc2C599",
                tokenName = "WBTC",
                decimal = "8",
            )
        )
        list.add(
            TokenInfoBean(
                contractAddress = "0x7D1AfA7B718fb893dB30A3aBc0Cfc608AaCfeBB0",
                tokenName = "MATIC",
                decimal = "18",
            )
        )
        return list
    }

    fun getBtcFakeCoinList() {
        val btcTokenBean = TokenInfoBean(
            contractAddress = "",
            tokenName = "BTC",
            decimal = ""
        )
    }
}
