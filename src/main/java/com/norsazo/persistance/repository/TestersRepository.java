/*
 * Singleton over TestersDao that deletes all testers, reads them all as an Observable, and inserts
 * a batch after numbering each tester from its list position.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.testers.Testers;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.TestersDao;

import io.reactivex.Observable;

import java.util.List;

public class TestersRepository {

    private static TestersRepository testersRepository;
    private BrandsDatabase database;
    private TestersDao testersDao;

    public TestersRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        testersDao = database.getTestersDao();
    }

    /**
     * Lazily created shared instance; the public constructor still permits separate ones.
     */
    public static TestersRepository getInstance(Context context) {
        if (testersRepository == null)
            testersRepository = new TestersRepository(context);
        return testersRepository;

    }

    public void clearData() {
        testersDao.deleteAll();
    }

    public Observable<List<Testers>> getAllTesters() {
        return testersDao.getAllTesters();
    }

    public void insert(List<Testers> list) {
        // Overwrites tester ids with index plus one, so [a, b] get 1 and 2.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTesterId(i + 1);//ids start at 1
        }
        testersDao.insert(list);
    }
}
