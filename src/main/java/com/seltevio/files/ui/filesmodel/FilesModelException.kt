/*
 * Wraps an ErrorType, and the enum constant's name becomes the exception message.
 */
package com.seltevio.files.ui.filesmodel

class FilesModelException(val errorType: ErrorType) : Exception(errorType.toString()) {

    enum class ErrorType {
        HOST_NOT_LOGGED_IN
    }

}
