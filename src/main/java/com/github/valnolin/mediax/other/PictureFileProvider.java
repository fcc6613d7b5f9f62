package com.github.valnolin.mediax.other;

import provider.BaseFileProvider;

/**
 * Adds no members; all behaviour comes from BaseFileProvider.
 */
public class PictureFileProvider extends BaseFileProvider {

}
