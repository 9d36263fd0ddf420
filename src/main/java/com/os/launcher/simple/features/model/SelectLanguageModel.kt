/*
 * Holds one language option; selected defaults to false and can change.
 */
package com.os.launcher.simple.features.model

data class SelectLanguageModel(var flag:Int, var name:String, var langCode:String, var selected:Boolean = false)
