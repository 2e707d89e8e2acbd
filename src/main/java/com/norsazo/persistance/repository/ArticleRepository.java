/*
 * Loads articles for a product, optionally narrowed to a colour, from the local database and
 * reduces them to one article per pack size. A DAO result goes to createPacksizeArticlesMap, which
 * groups it by pack size. uniqueArticleForEachPackSize then keeps one article per group, calling
 * selectOneArticleForAPacksize when a group has several. Both query methods are deferred
 * Observables, so the database work happens only on subscription. One shared instance, created
 * lazily by getInstance, holds the DAO used by every method.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.sku.Article;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ArticleDao;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ArticleRepository {

    private BrandsDatabase database;
    private ArticleDao articleDao;
    private static ArticleRepository articleRepository;

    private ArticleRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        articleDao = database.getArticleDao();
    }


    /**
     * Groups articles by the text form of their friendly pack size and drops those whose text is
     * empty. The LinkedHashMap keeps pack sizes in the order first seen and keeps input order
     * within each group; e.g. sizes 5, 1, 5 give the keys "5" then "1", with two articles under
     * "5".
     */
    private LinkedHashMap<String, List<Article>> createPacksizeArticlesMap(List<Article> articles) {
        LinkedHashMap<String, List<Article>> stringListLinkedHashMap = new LinkedHashMap<>();
        for (Article a : articles) {
            String packsize = String.valueOf(a.getFriendlyPackSize());
            if (packsize.isEmpty()) continue;
            if (!stringListLinkedHashMap.containsKey(packsize))
                stringListLinkedHashMap.put(packsize, new ArrayList<>());
            List<Article> articleListData = stringListLinkedHashMap.get(packsize);
            articleListData.add(a);
            stringListLinkedHashMap.put(packsize, articleListData);
        }
        return stringListLinkedHashMap;
    }

    /**
     * Builds the instance on the first call; later calls return that same instance and ignore
     * their context argument.
     */
    public static ArticleRepository getInstance(Context context) {
        if (articleRepository == null) {
            articleRepository = new ArticleRepository(context);
        }
        return articleRepository;
    }


    /**
     * Picks one representative from articles that share a pack size. Online availability is
     * checked first, then the tint type decides.
     */
    private Article selectOneArticleForAPacksize(List<Article> articles) {
        List<Article> availableOnlineArticles = new ArrayList<>();
        List<Article> baseArticles = new ArrayList<>();
        List<Article> mixedArticles = new ArrayList<>();
        List<Article> readyMixArticles = new ArrayList<>();
        List<Article> generalArticles = new ArrayList<>();
        List<Article> others = new ArrayList<>();
        Article article;
        // get online available.
        for (Article a : articles) if (a.getEcommerceAvailable()) availableOnlineArticles.add(a);
        // Exactly one online article wins outright. With several, only the online ones remain
        // candidates; with none, every article remains a candidate.
        if (availableOnlineArticles.size() == 1) {
            article = availableOnlineArticles.get(0);
            return article;
        } else {
            if (availableOnlineArticles.size() > 1) articles = availableOnlineArticles;
        }
        // Buckets the candidates by their lower-cased tint type, so "BasePaint" still matches
        // "basepaint"; "readymix" and "ready mixed" share one bucket.
        for (Article a : articles) {
            switch (a.getTintedOrReadyMix().toLowerCase()) {
                case "basepaint":
                    baseArticles.add(a);
                    break;

                case "mixed":
                    mixedArticles.add(a);
                    break;

                case "readymix":
                case "ready mixed":
                    readyMixArticles.add(a);
                    break;

                case "general":
                    generalArticles.add(a);
                    break;

                default:
                    others.add(a);
                    break;
            }
        }
        // Priority is base paint, then mixed, ready mix, general and anything else, taking the
        // first in list order; e.g. online candidates [mixed A, basepaint B] yield B.
        if (!baseArticles.isEmpty())
            article = baseArticles.get(0);
        else if (!mixedArticles.isEmpty())
            article = mixedArticles.get(0);
        else if (!readyMixArticles.isEmpty())
            article = readyMixArticles.get(0);
        else if (!generalArticles.isEmpty())
            article = generalArticles.get(0);
        else if (!others.isEmpty())
            article = others.get(0);
        else {
            article = articles.get(0);
        }
        return article;
    }

    /**
     * Returns one article per pack size in the map's first-seen order. A single-article group
     * passes through unchanged; a larger group goes through selectOneArticleForAPacksize.
     */
    private List<Article> uniqueArticleForEachPackSize(List<Article> articles) {
        Map<String, List<Article>> articleMap = createPacksizeArticlesMap(articles);
        List<Article> finalArticles = new ArrayList<>();
        for (String key : articleMap.keySet()) {
            List<Article> articleList = articleMap.get(key);
            Article article;
            if (articleList.size() == 1) {
                article = articleList.get(0);
            } else if (articleList.size() <= 1) {
                continue;
            } else {
                article = selectOneArticleForAPacksize(articleList);
            }
            finalArticles.add(article);

        }
        return finalArticles;
    }

    public Observable<List<Article>> getArticlesForGivenProductAndColor(String productId,
                                                                     String colorId) {
        // fromCallable defers the DAO query and the reduction until subscription, so each
        // subscriber triggers a fresh query. It runs on the subscribing thread unless a scheduler
        // is applied.
        return Observable.fromCallable(
                () -> {
                   return uniqueArticleForEachPackSize(articleDao.getArticlesForGivenProductAndColor(productId, colorId));
                });
    }
    public Observable<List<Article>> getArticlesForGivenProduct(String productId) {
        return Observable.fromCallable(
                () -> {
                   return uniqueArticleForEachPackSize(articleDao.getArticlesForGivenProduct(productId));
                });
    }

    /**
     * Overwrites each article's id with its 1-based list position on the passed objects, then
     * inserts the whole list; e.g. three articles get ids 1, 2 and 3.
     */
    public void insertArticlesData(List<Article> data) {
        for (int i = 0; i < data.size(); i++) {
            Article object = data.get(i);
            object.setArticleId(i + 1);
        }
        articleDao.insert(data);
    }

    public void clearArticles() {
        articleDao.deleteAll();
    }

}
