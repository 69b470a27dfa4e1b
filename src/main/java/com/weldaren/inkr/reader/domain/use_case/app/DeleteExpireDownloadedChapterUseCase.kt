/*
 * Declares a suspending task that removes expired downloaded chapters. @Throws lists key and
 * cipher exceptions from the Java crypto APIs, so Java callers see them as checked exceptions.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

interface DeleteExpireDownloadedChapterUseCase {
  @Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class,
  )
  suspend fun execute()
}
