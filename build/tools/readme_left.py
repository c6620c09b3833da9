import json,os,re,collections,sys
ROOT=os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
why=json.load(open(sys.argv[1]+'.why.json'))
inc=set(l.strip() for l in open(sys.argv[1]) if l.strip())
SRC=ROOT+'/src/main/java'
allf=sorted(os.path.relpath(os.path.join(d,f),SRC) for d,_,fs in os.walk(SRC) for f in fs if f.endswith(('.java','.kt')))
left=[f for f in allf if f not in inc]
out=[f"{len(inc)} of {len(allf)} source files compile now; the {len(left)} below are left out, each with the first",
"error the compiler gave for it (most follow from a class or name that is still missing, or from",
"another left-out file). `mvn -Pall compile` lists them all.",""]
by=collections.defaultdict(list)
for f in left: by[os.path.dirname(f)].append(f)
for d in sorted(by):
    out.append(f"### {d}")
    for f in by[d]:
        r=re.sub(r'\s+',' ',why.get(f,'depends on left-out files')).strip()
        out.append(f"- `{os.path.basename(f)}`: {r}")
    out.append("")
r=open(ROOT+'/README.md').read()
head=r.split('## Files still left out of the build')[0]
open(ROOT+'/README.md','w').write(head+'## Files still left out of the build\n\n'+'\n'.join(out))
