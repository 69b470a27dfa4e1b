/*
 * Hands deletion of expired downloaded chapters to the download repository and adds no logic of
 * its own.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.repository.download.DownloadChaptersRepository
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class DeleteExpireDownloadedChapterUseCaseImpl(
  private val downloadChaptersRepository: DownloadChaptersRepository,
) : DeleteExpireDownloadedChapterUseCase {

  @Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class,
  )
  override suspend fun execute() {
    downloadChaptersRepository.deleteExpiredChapter()
  }

}
