// Stand-in for the mini-app runtime's media folder: its name (a) and its media (a()). Called members only.
package com.tt.miniapp.entity;

import com.tt.miniapphost.entity.MediaEntity;

import java.util.ArrayList;
import java.util.List;

public class Folder {
    public String a;

    private final List<MediaEntity> media = new ArrayList<>();

    public Folder(String name) {
        this.a = name;
    }

    public List<MediaEntity> a() {
        return media;
    }

    public void addMedia(MediaEntity entity) {
        media.add(entity);
    }
}
