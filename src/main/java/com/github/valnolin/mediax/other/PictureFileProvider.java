package com.github.valnolin.mediax.other;

import androidx.core.content.FileProvider;

/**
 * Adds no members; all behaviour comes from FileProvider.
 */
public class PictureFileProvider extends FileProvider {

}
