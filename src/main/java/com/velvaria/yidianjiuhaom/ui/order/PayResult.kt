package com.velvaria.yidianjiuhaom.ui.order

/**
 * The map PayTask.payV2 answers with; resultStatus "9000" means paid.
 */
class PayResult(rawResult: Map<String, String>) {
    /**
     * A missing key leaves its property null, and toString then prints null there.
     */
    val resultStatus: String? = rawResult["resultStatus"]
    val result: String? = rawResult["result"]
    val memo: String? = rawResult["memo"]

    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}
