package com.brarazo.web2app

/**
 * The request form: bound both ways to the form and the preview, and passed between them as JSON.
 */
class EmailSendDto {
    var fullNameDto: String = ""
    var emailIDDto: String = ""
    var websiteUrlDto: String = ""
    var appTitleDto: String = ""
}
