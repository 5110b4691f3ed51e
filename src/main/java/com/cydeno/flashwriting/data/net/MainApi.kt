package com.cydeno.flashwriting.data.net

/**
 * The app's server interface, handed to the home page's view model.
 */
interface MainApi
