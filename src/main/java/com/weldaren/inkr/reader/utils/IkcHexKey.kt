package com.weldaren.inkr.reader.utils

object IkcHexKey {

    private const val HEX_KEY_BE = "454d514b6377597151746c4832394b7a535a73446f62484c316d48767a6f746c"
    private const val HEX_KEY_QA = "454d514b6377597151746c4832394b7a535a73446f62484c316d48767a6f746c"
    private const val HEX_KEY_DE = "454d514b6377597151746c4832394b7a535a73446f62484c316d48767a6f746c"
    private const val HEX_KEY_LI = "454d514b6377597151746c4832394b7a535a73446f62484c316d48767a6f746c"

    /**
     * Raw AES key bytes used by INKRFilterInputStream; only HEX_KEY_BE is read.
     */
    fun getHexKey(): ByteArray = Hex.decodeHex(HEX_KEY_BE)
}
