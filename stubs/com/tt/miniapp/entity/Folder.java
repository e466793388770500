// Stand-in for the mini-app runtime's media folder: its name and its media. Called members only.
package com.tt.miniapp.entity;

import com.tt.miniapphost.entity.MediaEntity;

import java.util.ArrayList;
import java.util.List;

public class Folder {
    public String name;

    private final List<MediaEntity> media = new ArrayList<>();

    public Folder(String name) {
        this.name = name;
    }

    public List<MediaEntity> getMedias() {
        return media;
    }

    public void addMedia(MediaEntity entity) {
        media.add(entity);
    }
}
